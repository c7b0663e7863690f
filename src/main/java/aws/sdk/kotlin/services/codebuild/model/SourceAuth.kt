/*
 * Holds a source repository's authorization settings as an immutable value that can only be made
 * through its Builder. Building fails with an IllegalArgumentException when type is null. copy
 * seeds a Builder with the existing fields, applies changes, and builds a new instance. Equality
 * and hashing use both fields.
 */
package aws.sdk.kotlin.services.codebuild.model

/**
 * Authorization settings used to access the source code repository.
 */
class SourceAuth private constructor(builder: Builder) {
    /**
     * The resource value that applies to the specified authorization type.
     */
    val resource: kotlin.String? = builder.resource
    /**
     * The authorization type to use.
     */
    val type: SourceAuthType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    override fun toString(): kotlin.String =
        "SourceAuth(" +
                "resource=$resource," +
                "type=$type)"

    override fun hashCode(): kotlin.Int {
        // A null resource contributes 0, so with resource null and a type hash of 7 the result is
        // 31 * 0 + 7 = 7.
        var result = resource?.hashCode() ?: 0
        result = 31 * result + type.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SourceAuth

        if (resource != other.resource) return false
        if (type != other.type) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): SourceAuth = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         * The resource value that applies to the specified authorization type.
         */
        var resource: kotlin.String? = null

        /**
         * The authorization type to use.
         */
        var type: SourceAuthType? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: SourceAuth) : this() {
            this.resource = x.resource
            this.type = x.type
        }

        @kotlin.PublishedApi
        internal fun build(): SourceAuth = SourceAuth(this)

        internal fun correctErrors(): Builder {
            // Fills a missing type with a placeholder so a following build does not throw.
            if (type == null) { type = SourceAuthType.SdkUnknown("no value provided") }
            return this
        }
    }

    companion object {
        /**
         * Lets callers write SourceAuth { type = ... }; leaving type unset makes build throw.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): SourceAuth = Builder().apply(block).build()
    }
}
