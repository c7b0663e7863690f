/*
 * Holds a decision to start a timer, built from a mutable Builder through invoke or copy. Unlike
 * the optional control, startToFireTimeout and timerId must be non-null when build runs, or the
 * constructor throws. correctErrors can fill these two fields in beforehand so that build
 * succeeds.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartTimerDecisionAttributes private constructor(builder: Builder) {
    public val control: String? = builder.control
    /**
     * requireNotNull throws IllegalArgumentException with this message when the Builder holds
     * null. Properties initialize in declaration order, so a Builder with only control set fails
     * here, on startToFireTimeout, before timerId is checked.
     */
    public val startToFireTimeout: String = requireNotNull(builder.startToFireTimeout) { "A non-null value must be provided for startToFireTimeout" }
    public val timerId: String = requireNotNull(builder.timerId) { "A non-null value must be provided for timerId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StartTimerDecisionAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartTimerDecisionAttributes(")
        append("control=$control,")
        append("startToFireTimeout=$startToFireTimeout,")
        append("timerId=$timerId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = control?.hashCode() ?: 0
        // Hashes the required fields directly, with no null fallback, because the constructor has
        // already rejected null.
        result = 31 * result + startToFireTimeout.hashCode()
        result = 31 * result + timerId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartTimerDecisionAttributes

        if (control != other.control) return false
        if (startToFireTimeout != other.startToFireTimeout) return false
        if (timerId != other.timerId) return false

        return true
    }

    /**
     * Reuses this instance's values, so a block that leaves both required fields alone cannot fail
     * the null checks.
     */
    public fun copy(block: Builder.() -> Unit = {}): StartTimerDecisionAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var control: String? = null
        public var startToFireTimeout: String? = null
        public var timerId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartTimerDecisionAttributes) : this() {
            this.control = x.control
            this.startToFireTimeout = x.startToFireTimeout
            this.timerId = x.timerId
        }

        @PublishedApi
        internal fun build(): StartTimerDecisionAttributes = StartTimerDecisionAttributes(this)

        internal fun correctErrors(): Builder {
            // Replaces a null startToFireTimeout or timerId with an empty string, so build on this
            // Builder passes the requireNotNull checks instead of throwing; control is left as is.
            if (startToFireTimeout == null) startToFireTimeout = ""
            if (timerId == null) timerId = ""
            return this
        }
    }
}
