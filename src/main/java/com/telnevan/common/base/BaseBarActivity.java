/*
 * Raw-typed BaseActivity subclass that adds no behavior.
 */
package com.telnevan.common.base;

public abstract class BaseBarActivity extends BaseActivity {
}
