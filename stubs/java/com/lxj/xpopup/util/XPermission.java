/* Stand-in for XPopup's XPermission (not served): only its result callback type is used; a_2 is
   the SimpleCallback under its short name (a() = granted, b() = denied). */
package com.lxj.xpopup.util;

public final class XPermission {

    public interface a_2 {
        void a();

        default void b() {
        }
    }

    private XPermission() {
    }
}
