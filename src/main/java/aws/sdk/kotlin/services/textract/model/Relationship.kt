/*
 * Holds an optional list of ids and an optional RelationshipType, created only through its
 * Builder. Equality, hashing and the string form are all based on those two fields.
 */
package aws.sdk.kotlin.services.textract.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Relationship private constructor(builder: Builder) {
    public val ids: List<String>? = builder.ids
    public val type: RelationshipType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Relationship = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Relationship(")
        append("ids=$ids,")
        append("type=$type")
        append(")")
    }

    /**
     * If ids is null, the first step gives 0, so the result is 31*0 plus the hash of type. When
     * both fields are null, the result is 0.
     */
    override fun hashCode(): Int {
        var result = ids?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Relationship

        if (ids != other.ids) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Both fields are moved into a new builder, the block is applied and the result is built. The
     * ids list reference is shared with the original.
     */
    public fun copy(block: Builder.() -> Unit = {}): Relationship = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ids: List<String>? = null
        public var type: RelationshipType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Relationship) : this() {
            this.ids = x.ids
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): Relationship = Relationship(this)

        // Neither field is required, so there is nothing to adjust and the builder is returned
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
