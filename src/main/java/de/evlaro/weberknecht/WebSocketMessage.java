package de.evlaro.weberknecht;

import java.nio.charset.StandardCharsets;

/**
 * One message received between the frame markers 0x00 and 0xFF.
 */
public class WebSocketMessage {

	private Byte[] message;

	public WebSocketMessage(Byte[] message) {
		this.message = message;
	}

	public String getText() {
		byte[] message = new byte[this.message.length];
		for (int i = 0; i < message.length; i++) {
			message[i] = this.message[i];
		}
		return new String(message, StandardCharsets.UTF_8);
	}
}
