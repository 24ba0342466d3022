package de.evlaro.weberknecht;

/**
 * The connection a WebSocketReceiver reads for: it gives the event handler and hears of the
 * receiver's errors.
 */
public interface WebSocketConnection {

	public WebSocketEventHandler getEventHandler();

	public void handleReceiverError();
}
