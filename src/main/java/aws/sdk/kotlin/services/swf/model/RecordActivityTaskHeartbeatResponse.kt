/*
 * Carries one optional Boolean, cancelRequested, as an immutable value made by its Builder through
 * the companion invoke or copy.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RecordActivityTaskHeartbeatResponse private constructor(builder: Builder) {
    /**
     * Has three possible states: true, false, or null when unset. equals keeps null distinct from
     * false.
     */
    public val cancelRequested: Boolean? = builder.cancelRequested

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RecordActivityTaskHeartbeatResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RecordActivityTaskHeartbeatResponse(")
        append("cancelRequested=$cancelRequested")
        append(")")
    }

    /**
     * On the JVM, Boolean.hashCode is 1231 for true and 1237 for false, and an unset value gives
     * 0.
     */
    override fun hashCode(): Int {
        var result = cancelRequested?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RecordActivityTaskHeartbeatResponse

        if (cancelRequested != other.cancelRequested) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RecordActivityTaskHeartbeatResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cancelRequested: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RecordActivityTaskHeartbeatResponse) : this() {
            this.cancelRequested = x.cancelRequested
        }

        // The constructor reads the Builder's value at build time, so later changes to the Builder
        // do not reach an object that is already built.
        @PublishedApi
        internal fun build(): RecordActivityTaskHeartbeatResponse = RecordActivityTaskHeartbeatResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
