/*
 * Holds server settings in public fields, with defaults of an empty address, timeout 1800, port
 * 4004 and a null connection.
 */
package app.params;

import base.BaseParam;
import connection.ConnectionConfig;
import options.Options;

public class ServerParams extends BaseParam {
	public String address = "";
	public int timeout = 1800;
	public int port = 4004;
	public ConnectionConfig connection;
	public ServerParams() {
		super(3);
		new Options();
		this.connection = null;
	}
	
}
