/*
 * Two constants with no fields or methods; only their identity sets them apart.
 */
package com.evberen.ottsdk.enums;

/**
 * Which of the tenant's builds the app is: the beta (test) build or the live one.
 */
public enum TenantBuildType {
    EDUCATIONAL_BETA, EDUCATIONAL
}
