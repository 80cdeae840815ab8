/*
 * Declares an Android activity whose behavior comes entirely from Capacitor's BridgeActivity.
 */
package com.lordetro.app;

import com.getcapacitor.BridgeActivity;

/**
 * The empty body overrides nothing and adds no members of its own.
 */
public class MainActivity extends BridgeActivity {}
