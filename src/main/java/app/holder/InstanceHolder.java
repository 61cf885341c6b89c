/*
 * Declares a volatile static slot for a shared InstanceHolder; it starts as null.
 */
package app.holder;

public class InstanceHolder {

    public static volatile InstanceHolder instance;
}
