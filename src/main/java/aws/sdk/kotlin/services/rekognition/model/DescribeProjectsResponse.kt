/*
 * Holds a nullable nextToken and a nullable list of ProjectDescription values as an immutable
 * response. Instances come from Builder.build, reached by the companion invoke or by copy after a
 * caller block sets the builder fields. equals, hashCode and toString each use nextToken first and
 * projectDescriptions second.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeProjectsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val projectDescriptions: List<ProjectDescription>? = builder.projectDescriptions

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeProjectsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeProjectsResponse(")
        append("nextToken=$nextToken,")
        append("projectDescriptions=$projectDescriptions")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // With nextToken null and an empty list, the hash is 31 * 0 + 1 = 1, since an empty list
        // hashes to 1.
        result = 31 * result + (projectDescriptions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeProjectsResponse

        if (nextToken != other.nextToken) return false
        // List equality compares elements in order, so equal descriptions in a different order
        // make the responses unequal.
        if (projectDescriptions != other.projectDescriptions) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeProjectsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var projectDescriptions: List<ProjectDescription>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeProjectsResponse) : this() {
            this.nextToken = x.nextToken
            this.projectDescriptions = x.projectDescriptions
        }

        @PublishedApi
        internal fun build(): DescribeProjectsResponse = DescribeProjectsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
