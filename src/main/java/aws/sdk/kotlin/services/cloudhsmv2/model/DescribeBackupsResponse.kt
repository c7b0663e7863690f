/*
 * Carries an optional backups list and an optional nextToken string as an immutable response built
 * through a Builder. Equality and hashing cover both fields, in that order.
 */
package aws.sdk.kotlin.services.cloudhsmv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeBackupsResponse private constructor(builder: Builder) {
    public val backups: List<Backup>? = builder.backups
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeBackupsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeBackupsResponse(")
        append("backups=$backups,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // With backups hash b and nextToken hash n, the result is 31·b + n. A null list adds 0,
        // and so does an empty list, since an empty list's hash is 1 only for Java lists. The
        // empty-list case differs from the null case in equals.
        var result = backups?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeBackupsResponse

        // Lists compare element by element, so order matters: the same backups in a different
        // order are not equal.
        if (backups != other.backups) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The copy shares the original backups list reference unless the block replaces it.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeBackupsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var backups: List<Backup>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeBackupsResponse) : this() {
            this.backups = x.backups
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeBackupsResponse = DescribeBackupsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
