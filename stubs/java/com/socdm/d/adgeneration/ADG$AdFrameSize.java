package com.socdm.d.adgeneration;

/**
 * Stand-in for the ADG banner sizes.
 */
public enum ADG$AdFrameSize {
    SP
}
