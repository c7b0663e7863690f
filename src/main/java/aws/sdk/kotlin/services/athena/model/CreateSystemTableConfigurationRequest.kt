/*
 * Collects the optional inputs for creating a system table configuration: a request token, a KMS
 * key ARN, the table name as a SystemTableName and a list of Tag. Instances are immutable; they
 * come from a Builder filled by the companion invoke or by copy, which is then passed to the
 * private constructor. equals, hashCode and toString all walk the same four fields in declaration
 * order.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateSystemTableConfigurationRequest private constructor(builder: Builder) {
    public val clientRequestToken: String? = builder.clientRequestToken
    public val kmsKeyArn: String? = builder.kmsKeyArn
    public val tableName: SystemTableName? = builder.tableName
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateSystemTableConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateSystemTableConfigurationRequest(")
        append("clientRequestToken=$clientRequestToken,")
        append("kmsKeyArn=$kmsKeyArn,")
        append("tableName=$tableName,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clientRequestToken?.hashCode() ?: 0
        result = 31 * result + (kmsKeyArn?.hashCode() ?: 0)
        result = 31 * result + (tableName?.hashCode() ?: 0)
        // List hashing works element by element, so two requests with equal tags in the same order
        // hash alike. A null list and an empty list still differ: 0 versus the empty list's hash
        // of 1.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateSystemTableConfigurationRequest

        if (clientRequestToken != other.clientRequestToken) return false
        if (kmsKeyArn != other.kmsKeyArn) return false
        if (tableName != other.tableName) return false
        if (tags != other.tags) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CreateSystemTableConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientRequestToken: String? = null
        public var kmsKeyArn: String? = null
        public var tableName: SystemTableName? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateSystemTableConfigurationRequest) : this() {
            this.clientRequestToken = x.clientRequestToken
            this.kmsKeyArn = x.kmsKeyArn
            this.tableName = x.tableName
            // The builder receives the same list reference that the source instance holds, so copy
            // shares the tag list rather than duplicating it.
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateSystemTableConfigurationRequest = CreateSystemTableConfigurationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
