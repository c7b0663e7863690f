/*
 * Holds the single optional projectArn returned when a project is created. It is built through the
 * Builder DSL and copied by seeding a Builder from an existing instance.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateProjectResponse private constructor(builder: Builder) {
    public val projectArn: String? = builder.projectArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateProjectResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateProjectResponse(")
        append("projectArn=$projectArn")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field, the hash is the ARN string's hash, or 0 when projectArn is null.
        var result = projectArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateProjectResponse

        // Two responses are equal when both ARNs are null or both are equal strings.
        if (projectArn != other.projectArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CreateProjectResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var projectArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateProjectResponse) : this() {
            this.projectArn = x.projectArn
        }

        @PublishedApi
        internal fun build(): CreateProjectResponse = CreateProjectResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
