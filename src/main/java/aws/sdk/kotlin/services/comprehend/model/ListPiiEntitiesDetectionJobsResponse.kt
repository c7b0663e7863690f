/*
 * Holds the result of a PII entity detection job listing as an immutable value: a continuation
 * token and a nullable list of job property entries. Unlike several related responses, the token
 * comes first, and that order carries through toString, hashCode and equals. Instances come only
 * from the nested Builder through invoke or copy, with both properties fixed at construction.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListPiiEntitiesDetectionJobsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val piiEntitiesDetectionJobPropertiesList: List<PiiEntitiesDetectionJobProperties>? = builder.piiEntitiesDetectionJobPropertiesList

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListPiiEntitiesDetectionJobsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListPiiEntitiesDetectionJobsResponse(")
        // Output reads
        // ListPiiEntitiesDetectionJobsResponse(nextToken=...,piiEntitiesDetectionJobPropertiesList=...),
        // with null printed for a missing field.
        append("nextToken=$nextToken,")
        append("piiEntitiesDetectionJobPropertiesList=$piiEntitiesDetectionJobPropertiesList")
        append(")")
    }

    override fun hashCode(): Int {
        // Token first: with a null token and a null list the result is 0, while a null token and
        // an empty list give 31*0+1=1.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (piiEntitiesDetectionJobPropertiesList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListPiiEntitiesDetectionJobsResponse

        if (nextToken != other.nextToken) return false
        // Compares the lists element by element in order, after the tokens have matched.
        if (piiEntitiesDetectionJobPropertiesList != other.piiEntitiesDetectionJobPropertiesList) return false

        return true
    }

    /**
     * Builds a new response from this one's values as changed by block; this object keeps its own.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListPiiEntitiesDetectionJobsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var piiEntitiesDetectionJobPropertiesList: List<PiiEntitiesDetectionJobProperties>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListPiiEntitiesDetectionJobsResponse) : this() {
            this.nextToken = x.nextToken
            this.piiEntitiesDetectionJobPropertiesList = x.piiEntitiesDetectionJobPropertiesList
        }

        @PublishedApi
        internal fun build(): ListPiiEntitiesDetectionJobsResponse = ListPiiEntitiesDetectionJobsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
