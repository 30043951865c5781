package com.socdm.d.adgeneration;

/**
 * Stand-in for the ADG banner's web view swap task.
 */
class ADG$SwapWebViewTask$1 {
}
