/*
 * Holds the optional archive name for a describe-archive call. A Builder filled through invoke or
 * copy is passed to the private constructor, which reads the name once. An unset name stays null,
 * and toString, hashCode and equals use only that one field.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeArchiveRequest private constructor(builder: Builder) {
    public val archiveName: String? = builder.archiveName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeArchiveRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeArchiveRequest(")
        append("archiveName=$archiveName")
        append(")")
    }

    override fun hashCode(): Int {
        // A null archiveName hashes to 0, so requests without a name hash alike and compare equal.
        var result = archiveName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeArchiveRequest

        if (archiveName != other.archiveName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeArchiveRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var archiveName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeArchiveRequest) : this() {
            this.archiveName = x.archiveName
        }

        @PublishedApi
        internal fun build(): DescribeArchiveRequest = DescribeArchiveRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
