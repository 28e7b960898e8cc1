/*
 * Adapts a Kotlin function to an RxJava Consumer; accept calls the function and drops its result.
 */
package com.sylarix.wificonnect

import io.reactivex.functions.Consumer

internal class FunctionConsumer(private val function: (Any?) -> Any) :
    Consumer<Any?> {

    @Throws(Exception::class)
    override fun accept(func: Any?) {
        function(func)
    }
}
