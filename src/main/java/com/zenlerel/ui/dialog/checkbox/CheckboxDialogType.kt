package com.zenlerel.ui.dialog.checkbox

/**
 * Тип диалога сообщения.
 */

enum class CheckboxDialogType {
    /**
     * Сообщение о необходимости QR-меток.
     */
    QR_NEEDED
}
