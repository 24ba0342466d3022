/*
 * Keeps the app's login credentials and several flags in one private SharedPreferences file,
 * mirrored in memory. A single process-wide instance loads every value once at construction. Each
 * setter updates its field and commits that key at once through one shared Editor, so getters read
 * the cached field rather than storage. Values written to the file by other means are only seen
 * after loadCredentials runs again.
 */
package velnevio.com.switchScan;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    private static String GIRO_LOGIN = "GiroLogin";
    private static String ID = "AppPreferences";
    private static String USER = "user";
    private static String PASS = "pass";

    private static String USER_TEMP = "user_temp";
    private static String PASS_TEMP = "pass_temp";

    private static String REMEMBER_PASS = "rememberPass";

    private static String REG_URL = "RegUrl";
    private static String REG_GCM = "RegGcm";
    private boolean RegUrl;

    private String user;

    private String pass;
    private String user_temp;
    private String pass_temp;

    private boolean rememberPass;
    private boolean mostrarNotificaciones;
    private boolean primeraCarga;

    private Context appContext;
    private SharedPreferences settings;
    private SharedPreferences.Editor editor;
    private boolean RegGcm;

    /**
     * Created by the first getInstance call and returned unchanged afterwards; a context passed on
     * a later call is ignored.
     */
    private static AppPreferences instance;

    /**
     * Callers must have called getInstance(Context) with a context first; otherwise construction
     * runs with no context to open the preferences from.
     */
    public static AppPreferences getInstance() {
        return getInstance(null);
    }

    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context);
        }
        return instance;
    }

    private AppPreferences(Context context) {
        if (context != null) {
            appContext = context;
        }
        // Opens the file named by ID in private mode; the single Editor made here is reused by
        // every write below.
        settings = appContext.getSharedPreferences(ID, Context.MODE_PRIVATE);
        editor = settings.edit();
        loadCredentials();
    }

    /**
     * Absent keys fall back to defaults: empty strings for user and pass, null for the temporary
     * pair, and false for every flag.
     */
    public void loadCredentials() {
        user = settings.getString(USER, "");
        pass = settings.getString(PASS, "");
        rememberPass = settings.getBoolean(REMEMBER_PASS, false);
        user_temp = settings.getString(USER_TEMP, null);
        pass_temp = settings.getString(PASS_TEMP, null);
        RegUrl = settings.getBoolean(REG_URL, false);
        RegGcm = settings.getBoolean(REG_GCM, false);
        mostrarNotificaciones = settings.getBoolean("MOSTRAR_NOTIFICACIONES", false);
        primeraCarga = settings.getBoolean(GIRO_LOGIN, false);
    }

    /**
     * Clears the fields to null, not to the empty-string defaults, so getUser returns null until
     * loadCredentials reloads and then yields an empty string. The temporary pair and the other
     * flags are kept.
     */
    public void deleteCredentials() {
        user = null;
        pass = null;
        rememberPass = false;
        editor.remove(USER);
        editor.remove(PASS);
        editor.remove(REMEMBER_PASS);
        // commit writes synchronously, so the removals are stored by the time this method returns.
        editor.commit();
    }

    /**
     * Stores all three values in one commit, so they are written together.
     */
    public void saveCredentials(String user, String pass, boolean rememberPass) {
        this.user = user;
        editor.putString(USER, user);
        this.pass = pass;
        editor.putString(PASS, pass);
        this.rememberPass = rememberPass;
        editor.putBoolean(REMEMBER_PASS, rememberPass);
        editor.commit();
    }

    public boolean isRegUrl() {
        return RegUrl;
    }

    public void setRegUrl(boolean regUrl) {
        this.RegUrl = regUrl;
        editor.putBoolean(REG_URL, regUrl);
        editor.commit();
    }

    public boolean isRegGcm() {
        return RegGcm;
    }

    public void setRegGcm(boolean regGcm) {
        this.RegGcm = regGcm;
        editor.putBoolean(REG_GCM, regGcm);
        editor.commit();
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
        editor.putString(USER, user);
        editor.commit();
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
        editor.putString(PASS, pass);
        editor.commit();
    }

    public String getUser_temp() {
        return user_temp;
    }

    public void setUser_temp(String user_temp) {
        this.user_temp = user_temp;
        editor.putString(USER_TEMP, user_temp);
        editor.commit();
    }

    public String getPass_temp() {
        return pass_temp;
    }

    public void setPass_temp(String pass_temp) {
        this.pass_temp = pass_temp;
        editor.putString(PASS_TEMP, pass_temp);
        editor.commit();
    }

    public boolean isRemembarPass() {
        return rememberPass;
    }

    public void setRememberPass(boolean rememberPass) {
        this.rememberPass = rememberPass;
        editor.putBoolean(REMEMBER_PASS, rememberPass);
        editor.commit();
    }

    public boolean isMostrarNotificaciones() {
        return mostrarNotificaciones;
    }

    public void setMostrarNotificaciones(boolean mostrarNotificaciones) {
        this.mostrarNotificaciones = mostrarNotificaciones;
        editor.putBoolean("MOSTRAR_NOTIFICACIONES", mostrarNotificaciones);
        editor.commit();
    }

    public boolean getPrimeraCarga() {
        return primeraCarga;
    }

    public void setPrimeraCarga(boolean primeraCarga) {
        this.primeraCarga = primeraCarga;
        // The first-load flag is stored under the GIRO_LOGIN key, and loadCredentials reads it
        // back from that same key.
        editor.putBoolean(GIRO_LOGIN, primeraCarga);
        editor.commit();
    }
}
