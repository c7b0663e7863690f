/*
 * Models a configuration value that has no fields but is still built through the same Builder,
 * invoke and copy path as the other model types.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TestStateConfiguration private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TestStateConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TestStateConfiguration(")
        append(")")
    }

    /**
     * With no fields, every instance hashes to its class's hash code. This matches equals below,
     * which treats any two instances as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TestStateConfiguration

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): TestStateConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // Has nothing to copy, so copy only creates a new instance equal to the old one.
        @PublishedApi
        internal constructor(x: TestStateConfiguration) : this()

        @PublishedApi
        internal fun build(): TestStateConfiguration = TestStateConfiguration(this)

        internal fun correctErrors(): Builder = this
    }
}
