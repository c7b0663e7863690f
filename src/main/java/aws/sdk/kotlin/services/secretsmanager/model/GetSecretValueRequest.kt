/*
 * Immutable request value with optional secretId, versionId and versionStage, built via the nested
 * Builder; the fields travel from Builder to the private constructor, back through copy, and into
 * toString, hashCode and equals.
 */
package aws.sdk.kotlin.services.secretsmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetSecretValueRequest private constructor(builder: Builder) {
    public val secretId: String? = builder.secretId
    /**
     * versionId and versionStage are independent fields; nothing here checks whether both, one or
     * neither is set.
     */
    public val versionId: String? = builder.versionId
    public val versionStage: String? = builder.versionStage

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetSecretValueRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetSecretValueRequest(")
        append("secretId=$secretId,")
        append("versionId=$versionId,")
        append("versionStage=$versionStage")
        append(")")
    }

    override fun hashCode(): Int {
        var result = secretId?.hashCode() ?: 0
        // Order matters: secretId "a" with versionId "b" hashes differently from the reverse,
        // since the first value ends up multiplied by 31 twice and the second once.
        result = 31 * result + (versionId?.hashCode() ?: 0)
        result = 31 * result + (versionStage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetSecretValueRequest

        if (secretId != other.secretId) return false
        if (versionId != other.versionId) return false
        if (versionStage != other.versionStage) return false

        return true
    }

    /**
     * copy { versionStage = "x" } keeps secretId and versionId and replaces only the stage.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetSecretValueRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var secretId: String? = null
        public var versionId: String? = null
        public var versionStage: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetSecretValueRequest) : this() {
            // Populates the Builder so copy starts from this request's values.
            this.secretId = x.secretId
            this.versionId = x.versionId
            this.versionStage = x.versionStage
        }

        @PublishedApi
        internal fun build(): GetSecretValueRequest = GetSecretValueRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
