package velnevio.com.switchScan;

/** Auto-generated: DO NOT EDIT */

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="velnevio.com.switchScan.permission.C2D_MESSAGE";
  }
}
