/*
 * Holds an optional list of label strings and an optional minimum confidence. Instances are
 * created through the Builder DSL, and copy works by seeding a new Builder from an existing
 * instance. The list reference is assigned from the Builder as is, so equality and hashing follow
 * the list's contents through List.equals and List.hashCode.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConnectedHomeSettings private constructor(builder: Builder) {
    public val labels: List<String>? = builder.labels
    public val minConfidence: Float? = builder.minConfidence

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConnectedHomeSettings = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConnectedHomeSettings(")
        append("labels=$labels,")
        append("minConfidence=$minConfidence")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: with both fields null the result is 31 * 0 + 0 = 0, and two lists with equal
        // elements in the same order give the same hash.
        var result = labels?.hashCode() ?: 0
        result = 31 * result + (minConfidence?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConnectedHomeSettings

        if (labels != other.labels) return false
        if (minConfidence != other.minConfidence) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ConnectedHomeSettings = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var labels: List<String>? = null
        public var minConfidence: Float? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConnectedHomeSettings) : this() {
            this.labels = x.labels
            this.minConfidence = x.minConfidence
        }

        @PublishedApi
        internal fun build(): ConnectedHomeSettings = ConnectedHomeSettings(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
