package de.evlaro.weberknecht;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * This is where incoming messages are handled
 *
 */
public class WebSocketReceiver extends Thread {

	private InputStream		input			= null;
	private WebSocketConnection	websocket		= null;

	private WebSocketEventHandler	eventHandler	= null;
	
	private volatile boolean stop = false;

	/**
	 * Constructor
	 * 
	 * @param input
	 *            input stream where imcoming messages from the server are read from
	 * @param websocket
	 *            webSocket connection
	 */
	public WebSocketReceiver(InputStream input, WebSocketConnection websocket) {
		this.input = input;
		this.websocket = websocket;
		this.eventHandler = websocket.getEventHandler();
	}

	/**
	 * 
	 * overrides run method of thread class
	 * 
	 * This method is waiting for data from the server. If a message is detected, an onMessage event is triggered and
	 * the message passed on to the event handler.
	 */

	@Override
	public void run() {
		int nextChar;
		boolean messageStart = false;
		List<Byte> buff = new ArrayList<Byte>();
		while (!stop) {
			try {
				nextChar = input.read();

				if (nextChar == 0x00) {
					messageStart = true;
				} else if (nextChar == 0xff && messageStart == true) {
					messageStart = false;
					Byte[] message = buff.toArray(new Byte[buff.size()]);
					eventHandler.onMessage(new WebSocketMessage(message));
					buff.clear();
				} else if (messageStart == true && nextChar != -1) {
					buff.add((byte) nextChar);
				} else if (nextChar == -1) {
					handleError();
				}
			} catch (IOException e) {
				handleError();
			}
		}
	}
	
	public void stopit(){
		this.stop = true;
	}
	
	public boolean isRunning() {
		return !stop;
	}

	private void handleError(){
		stopit();
		websocket.handleReceiverError();
	}
}
