// Stand-in for Microsoft Clarity: its log levels.
package com.microsoft.clarity.models;

public enum LogLevel { Verbose, Debug, Info, Warning, Error, None }
