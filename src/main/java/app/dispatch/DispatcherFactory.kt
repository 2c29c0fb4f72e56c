/*
 * Supplies coroutine dispatchers to a component container. Each factory instance resolves the
 * Executor registered under one qualifier annotation and wraps it with asCoroutineDispatcher. The
 * four companion instances fix type to 0 through 3, which map to the background, blocking,
 * lightweight and UI executors.
 */
package app.dispatch

import androidx.appcompat.widget.r4_2
import components.InstanceFactory
import components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import qualifiers.BackgroundExecutor
import qualifiers.BlockingExecutor
import qualifiers.LightweightExecutor
import qualifiers.UiExecutor

class DispatcherFactory(val type: Int) : InstanceFactory {
    override fun provide(container: r4_2) = createDispatcher(container)

    fun createDispatcher(container: r4_2): CoroutineDispatcher {
        // A new dispatcher wrapper is built on every call; a type above 3 or below 0 falls to the
        // UI executor.
        return when (type) {
            0 -> (container.f(Qualified(BackgroundExecutor::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
            1 -> (container.f(Qualified(BlockingExecutor::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
            2 -> (container.f(Qualified(LightweightExecutor::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
            else -> (container.f(Qualified(UiExecutor::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
        }
    }

    companion object {
        /**
         * JvmField exposes these as static fields, so Java callers reach them without the
         * Companion accessor.
         */
        @JvmField
        val backgroundDispatcher = DispatcherFactory(0)

        @JvmField
        val blockingDispatcher = DispatcherFactory(1)

        @JvmField
        val lightweightDispatcher = DispatcherFactory(2)

        @JvmField
        val uiDispatcher = DispatcherFactory(3)
    }
}
