/*
 * Premium phases: DAY1 to DAY3 turn premium on, DAY4 and NONE turn it off.
 */
package com.example.backupapp.in_app_purchase

enum class PremiumStates {
    H_DAY1, H_DAY2, H_DAY3, H_DAY4, H_NONE
}
