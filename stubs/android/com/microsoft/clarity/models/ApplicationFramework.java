// Stand-in for Microsoft Clarity: the app's UI framework.
package com.microsoft.clarity.models;

public enum ApplicationFramework { Native, Cordova, ReactNative, Ionic, Flutter }
