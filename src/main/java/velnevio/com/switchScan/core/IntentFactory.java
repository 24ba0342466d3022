/*
 * Empty class that declares no fields, constructors or methods.
 */
package velnevio.com.switchScan.core;

public class IntentFactory {
		
}
