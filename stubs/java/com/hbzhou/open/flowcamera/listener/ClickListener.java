/* Stand-in for FlowCamera's ClickListener (not served): the camera's left (back) button. */
package com.hbzhou.open.flowcamera.listener;

public interface ClickListener {
    default void onClick() {
    }
}
