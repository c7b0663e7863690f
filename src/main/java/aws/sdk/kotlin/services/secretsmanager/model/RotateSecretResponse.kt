/*
 * Response model returning arn, name and versionId, all optional. Values reach the instance only
 * through a Builder, using invoke for new objects or copy to derive one from another. The three
 * fields drive equals, hashCode and toString in one consistent order.
 */
package aws.sdk.kotlin.services.secretsmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RotateSecretResponse private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val name: String? = builder.name
    public val versionId: String? = builder.versionId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RotateSecretResponse = Builder().apply(block).build()
    }

    /**
     * Null fields print as the text null, so the output cannot tell a null field from a field
     * holding the string "null".
     */
    override fun toString(): String = buildString {
        append("RotateSecretResponse(")
        append("arn=$arn,")
        append("name=$name,")
        append("versionId=$versionId")
        append(")")
    }

    /**
     * The hash is arn folded with name and then versionId using factor 31. For example, all three
     * null gives 0, and only versionId "a" gives 97.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (versionId?.hashCode() ?: 0)
        return result
    }

    /**
     * Field-by-field comparison, where any one differing field makes two responses unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RotateSecretResponse

        if (arn != other.arn) return false
        if (name != other.name) return false
        if (versionId != other.versionId) return false

        return true
    }

    /**
     * Builder(this) copies all three fields before the block runs.
     */
    public fun copy(block: Builder.() -> Unit = {}): RotateSecretResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var name: String? = null
        public var versionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RotateSecretResponse) : this() {
            this.arn = x.arn
            this.name = x.name
            this.versionId = x.versionId
        }

        @PublishedApi
        internal fun build(): RotateSecretResponse = RotateSecretResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
