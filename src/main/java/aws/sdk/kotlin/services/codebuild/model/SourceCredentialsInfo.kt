package aws.sdk.kotlin.services.codebuild.model

/**
 * Information about the credentials for a GitHub, GitHub Enterprise, BitBucket, or GitLab repository.
 */
public class SourceCredentialsInfo private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the token.
     */
    public val arn: kotlin.String? = builder.arn

    /**
     * The type of authentication used to connect to a GitHub, GitHub Enterprise, BitBucket, or GitLab repository.
     */
    public val authType: aws.sdk.kotlin.services.codebuild.model.AuthType? = builder.authType

    /**
     * The Amazon Resource Name (ARN) of, or the name of, the token.
     */
    public val resource: kotlin.String? = builder.resource

    /**
     * The source provider used for this project.
     */
    public val serverType: aws.sdk.kotlin.services.codebuild.model.ServerType? = builder.serverType

    override fun toString(): kotlin.String = buildString {
        append("SourceCredentialsInfo(")
        append("arn=$arn,")
        append("authType=$authType,")
        append("resource=$resource,")
        append("serverType=$serverType")
        append(")")
    }

    /**
     * Hashes the same four fields that equals compares, so equal instances always hash alike. A
     * null field contributes 0, and each step multiplies by 31 before adding the next field.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (authType?.hashCode() ?: 0)
        result = 31 * result + (resource?.hashCode() ?: 0)
        result = 31 * result + (serverType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an instance of any other class is never equal,
        // even one with matching fields.
        if (other == null || this::class != other::class) return false

        other as SourceCredentialsInfo

        if (arn != other.arn) return false
        if (authType != other.authType) return false
        if (resource != other.resource) return false
        if (serverType != other.serverType) return false

        return true
    }

    /**
     * Seeds a builder with this instance's fields, applies the block, and builds a new object.
     * This instance is left unchanged. With the default empty block, the result is equal to this
     * one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SourceCredentialsInfo = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the token.
         */
        public var arn: kotlin.String? = null

        /**
         * The type of authentication used to connect to a GitHub, GitHub Enterprise, BitBucket, or GitLab repository.
         */
        public var authType: aws.sdk.kotlin.services.codebuild.model.AuthType? = null

        /**
         * The Amazon Resource Name (ARN) of, or the name of, the token.
         */
        public var resource: kotlin.String? = null

        /**
         * The source provider used for this project.
         */
        public var serverType: aws.sdk.kotlin.services.codebuild.model.ServerType? = null

        @PublishedApi
        internal constructor()

        // Copies every field. A field added to this class must also be added here and in equals,
        // hashCode and toString, or copy and equality silently drop it.
        @PublishedApi
        internal constructor(x: SourceCredentialsInfo) : this() {
            this.arn = x.arn
            this.authType = x.authType
            this.resource = x.resource
            this.serverType = x.serverType
        }

        @PublishedApi
        internal fun build(): SourceCredentialsInfo = SourceCredentialsInfo(this)

        // Returns the builder unchanged. No field is checked or defaulted before build.
        internal fun correctErrors(): Builder = this
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SourceCredentialsInfo = Builder().apply(block).build()
    }
}
