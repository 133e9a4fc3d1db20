package com.calvomex.blinq.screen.card

/**
 * Class represents primary button at bottom of card view
 * */
enum class PrimaryButtonType {
    ShareCardBack,
    ExportContact,
    ContinueEdit,
}
