package de.evlaro.weberknecht;

/**
 * Receives the messages a WebSocketReceiver reads from its connection.
 */
public interface WebSocketEventHandler {

	public void onMessage(WebSocketMessage message);
}
