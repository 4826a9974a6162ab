package com.milatro.app.util

/**
 * This holder forces a singleton object that requires a single parameter to be constructed.
 *
 * Usage:
 *
 * ```
 * class MyClass private constructor(arg: Context) {
 *     companion object : SingletonHolder<MyClass, Context>(::MyClass)
 * }
 * ```
 *
 * Pass in a reference to your private constructor. Create the single instance with
 * `MyClass.createInstance(context)`, then access it with `MyClass.getInstance()`.
 */
open class SingletonHolder<out T, in A>(creator: (A) -> T) {

    @Volatile
    private var instance: T? = null
    private var creator: ((A) -> T)? = creator

    /**
     * Every call locks, so the creator runs at most once. Only the first call's arg is used; later
     * args are ignored.
     */
    fun createInstance(arg: A): T = synchronized(this) {
        val current: T? = instance
        if (current != null) {
            current
        } else {
            val created = creator!!(arg)
            instance = created
            // Dropping the creator releases whatever its lambda captured once the instance exists.
            creator = null
            created
        }
    }

    /**
     * Never creates an instance; throws until a createInstance call has completed.
     */
    fun getInstance(): T = instance
        ?: throw IllegalStateException("SingletonHolder.getInstance called before SingletonHolder.createInstance $this")
}
