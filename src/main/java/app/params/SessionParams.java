/*
 * Holds per-session state: an EngineConfig left null until assigned, a fresh AudioBuffer for each
 * instance, and an empty session id.
 */
package app.params;

import audio.AudioBuffer;
import base.BaseParam;
import engine.EngineConfig;
import options.Options;

public class SessionParams extends BaseParam {
	
	public EngineConfig engine;
	public AudioBuffer buffer;
	public String sessionId;
	public SessionParams() {
		super(3);
		new Options();
		this.engine = null;
		this.buffer = new AudioBuffer();
		this.sessionId = "";
	}
	
}
