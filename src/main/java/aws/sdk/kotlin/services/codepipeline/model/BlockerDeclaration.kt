/*
 * Holds a blocker's required name and BlockerType. The constructor checks both with
 * requireNotNull, so build() throws IllegalArgumentException unless both were set on the Builder
 * or filled by correctErrors(). The type compares as a value, so blockers with equal names and
 * equal type strings are equal.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BlockerDeclaration private constructor(builder: Builder) {
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val type: BlockerType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BlockerDeclaration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BlockerDeclaration(")
        append("name=$name,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // Both fields are non-null, so the hash is 31 * name.hashCode() + type.hashCode().
        var result = name.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BlockerDeclaration

        if (name != other.name) return false
        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): BlockerDeclaration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var type: BlockerType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BlockerDeclaration) : this() {
            this.name = x.name
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): BlockerDeclaration = BlockerDeclaration(this)

        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            // Fills a missing type with an SdkUnknown placeholder and a missing name likewise.
            // Fields that are already set stay as they are.
            if (type == null) type = BlockerType.SdkUnknown("no value provided")
            return this
        }
    }
}
