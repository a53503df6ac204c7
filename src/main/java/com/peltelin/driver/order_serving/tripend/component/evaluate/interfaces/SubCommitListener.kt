package com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces

/**
 * Told when the satisfaction form was committed.
 */
interface SubCommitListener {
    fun onSubmitCommit()
}
