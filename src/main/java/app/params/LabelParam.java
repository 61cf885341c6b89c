/*
 * Carries one mutable label string, initially empty, over a BaseParam built with 3.
 */
package app.params;

import base.BaseParam;

public class LabelParam extends BaseParam {

	public String label = "";

	public LabelParam() {
		super(3);
	}
}
