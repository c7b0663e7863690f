/*
 * Immutable record of a project policy: creation and last-update Instants plus the policy
 * document, name, revision id and project ARN as strings, all nullable. Only Builder's build
 * constructs it, reached via the companion invoke or copy, and each val is read once from the
 * builder at that time. equals and hashCode cover all six fields, so two policies that differ only
 * in lastUpdatedTimestamp are not equal.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ProjectPolicy private constructor(builder: Builder) {
    public val creationTimestamp: Instant? = builder.creationTimestamp
    public val lastUpdatedTimestamp: Instant? = builder.lastUpdatedTimestamp
    public val policyDocument: String? = builder.policyDocument
    public val policyName: String? = builder.policyName
    public val policyRevisionId: String? = builder.policyRevisionId
    public val projectArn: String? = builder.projectArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ProjectPolicy = Builder().apply(block).build()
    }

    /**
     * The whole policyDocument string is included as-is, so the output grows with the document's
     * length.
     */
    override fun toString(): String = buildString {
        append("ProjectPolicy(")
        append("creationTimestamp=$creationTimestamp,")
        append("lastUpdatedTimestamp=$lastUpdatedTimestamp,")
        append("policyDocument=$policyDocument,")
        append("policyName=$policyName,")
        append("policyRevisionId=$policyRevisionId,")
        append("projectArn=$projectArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Instant hashes come from the runtime's Instant type; a null timestamp contributes 0
        // before the next multiply by 31.
        var result = creationTimestamp?.hashCode() ?: 0
        result = 31 * result + (lastUpdatedTimestamp?.hashCode() ?: 0)
        result = 31 * result + (policyDocument?.hashCode() ?: 0)
        result = 31 * result + (policyName?.hashCode() ?: 0)
        result = 31 * result + (policyRevisionId?.hashCode() ?: 0)
        result = 31 * result + (projectArn?.hashCode() ?: 0)
        return result
    }

    /**
     * Reference identity short-circuits first; the class check then rejects null and objects of
     * any other class before the cast.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ProjectPolicy

        if (creationTimestamp != other.creationTimestamp) return false
        if (lastUpdatedTimestamp != other.lastUpdatedTimestamp) return false
        if (policyDocument != other.policyDocument) return false
        if (policyName != other.policyName) return false
        if (policyRevisionId != other.policyRevisionId) return false
        if (projectArn != other.projectArn) return false

        return true
    }

    /**
     * copy { policyRevisionId = "r2" } changes only the revision id and keeps the other five
     * values of this policy.
     */
    public fun copy(block: Builder.() -> Unit = {}): ProjectPolicy = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creationTimestamp: Instant? = null
        public var lastUpdatedTimestamp: Instant? = null
        public var policyDocument: String? = null
        public var policyName: String? = null
        public var policyRevisionId: String? = null
        public var projectArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ProjectPolicy) : this() {
            this.creationTimestamp = x.creationTimestamp
            this.lastUpdatedTimestamp = x.lastUpdatedTimestamp
            this.policyDocument = x.policyDocument
            this.policyName = x.policyName
            this.policyRevisionId = x.policyRevisionId
            this.projectArn = x.projectArn
        }

        @PublishedApi
        internal fun build(): ProjectPolicy = ProjectPolicy(this)

        // Returns this builder unchanged; no defaults are filled in, so unset fields stay null
        // after build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
