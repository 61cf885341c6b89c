/*
 * Wraps one ConfigParams reference, null until a caller assigns it, over BaseParam built with 3.
 */
package app.params;

import base.BaseParam;
import config.ConfigParams;

public class ParamBean extends BaseParam{

	public ConfigParams config = null;
	public ParamBean(){
		super(3);
	}
}
