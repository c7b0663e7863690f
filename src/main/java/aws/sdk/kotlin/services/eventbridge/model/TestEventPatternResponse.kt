/*
 * Holds the outcome of testing an event pattern as a single optional Boolean, so it has three
 * states: true, false, or null when unset.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TestEventPatternResponse private constructor(builder: Builder) {
    public val result: Boolean? = builder.result

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TestEventPatternResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TestEventPatternResponse(")
        append("result=$result")
        append(")")
    }

    /**
     * A null result hashes to 0, unlike either Boolean value, which on the JVM hashes to 1231 for
     * true and 1237 for false.
     */
    override fun hashCode(): Int {
        var result = result?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TestEventPatternResponse

        // null and false are distinct here, so a response with no result is not equal to one
        // reporting false.
        if (result != other.result) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): TestEventPatternResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var result: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TestEventPatternResponse) : this() {
            this.result = x.result
        }

        @PublishedApi
        internal fun build(): TestEventPatternResponse = TestEventPatternResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
