/*
 * Carries one mutable text string, empty by default, over a BaseParam built with 3.
 */
package app.params;

import base.BaseParam;

public class TextParam extends BaseParam {

	public String text = "";

	public TextParam() {
		super(3);
	}
}
