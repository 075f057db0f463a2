/*
 * Defines two compile-time string constants naming class types: live and pre-recorded.
 */
package com.learn.learnstroke.repo

class Constants {

    companion object {
        const val CLASS_TYPE_LIVE = "live"
        const val CLASS_TYPE_PRE_RECORDED = "pre_recorded"
    }
}
