/*
 * Immutable value with a required markerName and an optional details string. build fails unless
 * markerName is set. correctErrors gives the Builder a way to replace a missing name with an empty
 * string before building.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RecordMarkerDecisionAttributes private constructor(builder: Builder) {
    public val details: String? = builder.details
    /**
     * Throws IllegalArgumentException with this message when the Builder's markerName is null, so
     * every built instance has a non-null name.
     */
    public val markerName: String = requireNotNull(builder.markerName) { "A non-null value must be provided for markerName" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RecordMarkerDecisionAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RecordMarkerDecisionAttributes(")
        append("details=$details,")
        append("markerName=$markerName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = details?.hashCode() ?: 0
        // No null check is needed for markerName, because the constructor guarantees it is
        // non-null.
        result = 31 * result + markerName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RecordMarkerDecisionAttributes

        if (details != other.details) return false
        if (markerName != other.markerName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RecordMarkerDecisionAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var details: String? = null
        public var markerName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RecordMarkerDecisionAttributes) : this() {
            this.details = x.details
            this.markerName = x.markerName
        }

        @PublishedApi
        internal fun build(): RecordMarkerDecisionAttributes = RecordMarkerDecisionAttributes(this)

        internal fun correctErrors(): Builder {
            // An empty string passes requireNotNull, so calling this before build turns a missing
            // name into a successful build instead of an exception.
            if (markerName == null) markerName = ""
            return this
        }
    }
}
