package ru.alrilix.app;

import com.getcapacitor.BridgeActivity;

/**
 * Активность — контейнер WebView; всю работу выполняет BridgeActivity из Capacitor.
 */
public class MainActivity extends BridgeActivity {}
