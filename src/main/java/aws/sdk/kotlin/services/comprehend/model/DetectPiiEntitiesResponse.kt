/*
 * Wraps the optional list of PII entities from a response as an immutable object made through the
 * nested Builder. The companion invoke builds from empty. copy starts from the current list.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DetectPiiEntitiesResponse private constructor(builder: Builder) {
    public val entities: List<PiiEntity>? = builder.entities

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DetectPiiEntitiesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DetectPiiEntitiesResponse(")
        append("entities=$entities")
        append(")")
    }

    override fun hashCode(): Int {
        var result = entities?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DetectPiiEntitiesResponse

        // Lists compare element by element in order. A null list differs from an empty list.
        if (entities != other.entities) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DetectPiiEntitiesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var entities: List<PiiEntity>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DetectPiiEntitiesResponse) : this() {
            // The reference is shared, so the copy and its source point at the same list object.
            this.entities = x.entities
        }

        @PublishedApi
        internal fun build(): DetectPiiEntitiesResponse = DetectPiiEntitiesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
