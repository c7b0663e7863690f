/*
 * Describes a request to create a report group from four nullable fields: export configuration,
 * name, tags and type, all fixed once built. Values come from a Builder run inside the companion
 * invoke or copy. Equality, hashing and printing all walk the four fields in the same order.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateReportGroupRequest private constructor(builder: Builder) {
    public val exportConfig: ReportExportConfig? = builder.exportConfig
    public val name: String? = builder.name
    public val tags: List<Tag>? = builder.tags
    public val type: ReportType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateReportGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateReportGroupRequest(")
        append("exportConfig=$exportConfig,")
        append("name=$name,")
        append("tags=$tags,")
        append("type=$type")
        append(")")
    }

    /**
     * Folds the fields in declaration order with a multiplier of 31, a null counting as 0; with
     * only name set the result is name.hashCode() * 961, since two null fields follow it and each
     * multiplies by 31.
     */
    override fun hashCode(): Int {
        var result = exportConfig?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateReportGroupRequest

        if (exportConfig != other.exportConfig) return false
        if (name != other.name) return false
        // Lists compare element by element and in order, so the same tags in another order make
        // two requests unequal.
        if (tags != other.tags) return false
        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CreateReportGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var exportConfig: ReportExportConfig? = null
        public var name: String? = null
        public var tags: List<Tag>? = null
        public var type: ReportType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateReportGroupRequest) : this() {
            this.exportConfig = x.exportConfig
            this.name = x.name
            // Assigns the same list object, so a copy shares its tags list with the source rather
            // than duplicating it.
            this.tags = x.tags
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): CreateReportGroupRequest = CreateReportGroupRequest(this)

        public fun exportConfig(block: ReportExportConfig.Builder.() -> Unit) {
            this.exportConfig = ReportExportConfig.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
