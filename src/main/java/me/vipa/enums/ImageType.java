/*
 * Has one constant, so code switching on it needs only the CIR case.
 */
package me.vipa.enums;

/**
 * Image shapes an image binding can ask for; CIR crops to a circle.
 */
public enum ImageType {
    CIR
}
