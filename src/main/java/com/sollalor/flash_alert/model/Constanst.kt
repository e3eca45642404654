/*
 * Shared string values for the two alert modes and the OK/CANCEL dialog answers.
 */
package com.sollalor.flash_alert.model

object Constanst {
    var SOS_MODE = "SOS_MODE"
    var FLASH_MODE = "FLASH_MODE"
    var OK = "OK"
    var CANCEL = "CANCEL"
}
