/*
 * Gathers the inputs for creating an activity: an optional name, an optional tag list and an
 * optional encryption configuration. Instances are built through Builder, by the companion invoke
 * or by copy. build passes the builder to the private constructor, which reads each field once. No
 * field is checked here, so a request with every field null builds without error.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateActivityRequest private constructor(builder: Builder) {
    public val encryptionConfiguration: EncryptionConfiguration? = builder.encryptionConfiguration
    public val name: String? = builder.name
    /**
     * Keeps the list reference from the builder as is, so a mutable list that is changed after
     * build is seen by this request.
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateActivityRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateActivityRequest(")
        append("encryptionConfiguration=$encryptionConfiguration,")
        append("name=$name,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        var result = encryptionConfiguration?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        // tags hashes through List.hashCode, so the order of the tags matters, and an empty list
        // hashes to 1 rather than the 0 used for null.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateActivityRequest

        if (encryptionConfiguration != other.encryptionConfiguration) return false
        if (name != other.name) return false
        // Lists compare element by element in order, so the same tags in a different order make
        // two requests unequal, and an empty list differs from null.
        if (tags != other.tags) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CreateActivityRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var encryptionConfiguration: EncryptionConfiguration? = null
        public var name: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateActivityRequest) : this() {
            this.encryptionConfiguration = x.encryptionConfiguration
            this.name = x.name
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateActivityRequest = CreateActivityRequest(this)

        // Sets encryptionConfiguration from a nested builder block; calling it again replaces the
        // earlier value.
        public fun encryptionConfiguration(block: EncryptionConfiguration.Builder.() -> Unit) {
            this.encryptionConfiguration = EncryptionConfiguration.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
