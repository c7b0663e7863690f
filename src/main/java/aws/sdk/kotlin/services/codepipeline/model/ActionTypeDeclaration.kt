package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/**
 * Returns information about the details of an action type.
 */
public class ActionTypeDeclaration private constructor(builder: Builder) {
    /**
     * The description for the action type to be updated.
     */
    public val description: String? = builder.description

    /**
     * The action engine or lambda function to be used by all pipelines using the action type.
     * Reserved. Do not use.
     */
    public val executor: aws.sdk.kotlin.services.codepipeline.model.ActionTypeExecutor? = builder.executor

    /**
     * The details for the action type ID.
     */
    public val id: aws.sdk.kotlin.services.codepipeline.model.ActionTypeIdentifier? = builder.id

    /**
     * Details for input artifacts for the action type.
     */
    public val inputArtifactDetails: aws.sdk.kotlin.services.codepipeline.model.ActionTypeArtifactDetails? = builder.inputArtifactDetails

    /**
     * Details for output artifacts for the action type.
     */
    public val outputArtifactDetails: aws.sdk.kotlin.services.codepipeline.model.ActionTypeArtifactDetails? = builder.outputArtifactDetails

    /**
     * The details of the permissions for the action type to be updated.
     */
    public val permissions: aws.sdk.kotlin.services.codepipeline.model.ActionTypePermissions? = builder.permissions

    /**
     * The properties required for the action type to be updated.
     */
    public val properties: List<aws.sdk.kotlin.services.codepipeline.model.ActionTypeProperty>? = builder.properties

    /**
     * The links associated with the action type to be updated.
     */
    public val urls: aws.sdk.kotlin.services.codepipeline.model.ActionTypeUrls? = builder.urls

    public companion object {
        /**
         * A fresh builder starts with every field null, so fields the block leaves unset stay null
         * in the result.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.codepipeline.model.ActionTypeDeclaration = Builder().apply(block).build()
    }

    /**
     * Null fields print as "null"; properties prints through the list's own toString.
     */
    public override fun toString(): String = buildString {
        append("ActionTypeDeclaration(")
        append("description=$description,")
        append("executor=$executor,")
        append("id=$id,")
        append("inputArtifactDetails=$inputArtifactDetails,")
        append("outputArtifactDetails=$outputArtifactDetails,")
        append("permissions=$permissions,")
        append("properties=$properties,")
        append("urls=$urls")
        append(")")
    }

    public override fun hashCode(): Int {
        // A null field contributes 0, so a declaration with every field null hashes to 0; the
        // list's hash depends on element order.
        var result = description?.hashCode() ?: 0
        result = 31 * result + (executor?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (inputArtifactDetails?.hashCode() ?: 0)
        result = 31 * result + (outputArtifactDetails?.hashCode() ?: 0)
        result = 31 * result + (permissions?.hashCode() ?: 0)
        result = 31 * result + (properties?.hashCode() ?: 0)
        result = 31 * result + (urls?.hashCode() ?: 0)
        return result
    }

    /**
     * Must stay in step with hashCode: both cover the same eight fields, so adding a field means
     * updating both.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionTypeDeclaration

        if (description != other.description) return false
        if (executor != other.executor) return false
        if (id != other.id) return false
        if (inputArtifactDetails != other.inputArtifactDetails) return false
        if (outputArtifactDetails != other.outputArtifactDetails) return false
        if (permissions != other.permissions) return false
        // List equality compares elements pairwise in order; a null list and an empty list are not
        // equal.
        if (properties != other.properties) return false
        if (urls != other.urls) return false

        return true
    }

    /**
     * Starts from this declaration's fields; the block overrides only what it assigns, and nested
     * values stay shared with the original.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.codepipeline.model.ActionTypeDeclaration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The description for the action type to be updated.
         */
        public var description: String? = null

        /**
         * The action engine or lambda function to be used by all pipelines using the action type.
         * Reserved. Do not use.
         */
        public var executor: aws.sdk.kotlin.services.codepipeline.model.ActionTypeExecutor? = null

        /**
         * The details for the action type ID.
         */
        public var id: aws.sdk.kotlin.services.codepipeline.model.ActionTypeIdentifier? = null

        /**
         * Details for input artifacts for the action type.
         */
        public var inputArtifactDetails: aws.sdk.kotlin.services.codepipeline.model.ActionTypeArtifactDetails? = null

        /**
         * Details for output artifacts for the action type.
         */
        public var outputArtifactDetails: aws.sdk.kotlin.services.codepipeline.model.ActionTypeArtifactDetails? = null

        /**
         * The details of the permissions for the action type to be updated.
         */
        public var permissions: aws.sdk.kotlin.services.codepipeline.model.ActionTypePermissions? = null

        /**
         * The properties required for the action type to be updated.
         */
        public var properties: List<aws.sdk.kotlin.services.codepipeline.model.ActionTypeProperty>? = null

        /**
         * The links associated with the action type to be updated.
         */
        public var urls: aws.sdk.kotlin.services.codepipeline.model.ActionTypeUrls? = null

        // Published so the inline invoke and copy can call it from callers' code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.codepipeline.model.ActionTypeDeclaration) : this() {
            // Assigns the same references, so the properties list and nested models are shared
            // with the source, not duplicated.
            this.description = x.description
            this.executor = x.executor
            this.id = x.id
            this.inputArtifactDetails = x.inputArtifactDetails
            this.outputArtifactDetails = x.outputArtifactDetails
            this.permissions = x.permissions
            this.properties = x.properties
            this.urls = x.urls
        }

        // No checks run here; every field is optional, so an empty builder yields a declaration
        // with all fields null.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.codepipeline.model.ActionTypeDeclaration = ActionTypeDeclaration(this)

        /**
         * The action engine or lambda function to be used by all pipelines using the action type. @param block DSL builder block for aws.sdk.kotlin.services.codepipeline.model.ActionTypeExecutor
         */
        public fun executor(block: aws.sdk.kotlin.services.codepipeline.model.ActionTypeExecutor.Builder.() -> Unit) {
            // Each call builds a fresh executor from an empty builder and replaces any earlier
            // one; values from a previous call are not merged in.
            this.executor = awsSdkKotlinServicesCodepipelineModelActionTypeExecutorDslBuilderRef(block)
        }

        /**
         * The details for the action type ID. @param block DSL builder block for aws.sdk.kotlin.services.codepipeline.model.ActionTypeIdentifier
         */
        public fun id(block: aws.sdk.kotlin.services.codepipeline.model.ActionTypeIdentifier.Builder.() -> Unit) {
            // The identifier is rebuilt from scratch on each call, discarding any earlier one.
            this.id = awsSdkKotlinServicesCodepipelineModelActionTypeIdentifierDslBuilderRef(block)
        }

        /**
         * Details for input artifacts for the action type. @param block DSL builder block for aws.sdk.kotlin.services.codepipeline.model.ActionTypeArtifactDetails
         */
        public fun inputArtifactDetails(block: aws.sdk.kotlin.services.codepipeline.model.ActionTypeArtifactDetails.Builder.() -> Unit) {
            // Input and output details use one reference, but each call builds its own instance,
            // so setting one never alters the other.
            this.inputArtifactDetails = awsSdkKotlinServicesCodepipelineModelActionTypeArtifactDetailsDslBuilderRef(block)
        }

        /**
         * Details for output artifacts for the action type. @param block DSL builder block for aws.sdk.kotlin.services.codepipeline.model.ActionTypeArtifactDetails
         */
        public fun outputArtifactDetails(block: aws.sdk.kotlin.services.codepipeline.model.ActionTypeArtifactDetails.Builder.() -> Unit) {
            this.outputArtifactDetails = awsSdkKotlinServicesCodepipelineModelActionTypeArtifactDetailsDslBuilderRef(block)
        }

        /**
         * The details of the permissions for the action type to be updated. @param block DSL builder block for aws.sdk.kotlin.services.codepipeline.model.ActionTypePermissions
         */
        public fun permissions(block: aws.sdk.kotlin.services.codepipeline.model.ActionTypePermissions.Builder.() -> Unit) {
            // Replaces the whole permissions value with one built from a fresh builder; fields set
            // by an earlier call are not kept.
            this.permissions = awsSdkKotlinServicesCodepipelineModelActionTypePermissionsDslBuilderRef(block)
        }

        /**
         * The links associated with the action type to be updated. @param block DSL builder block for aws.sdk.kotlin.services.codepipeline.model.ActionTypeUrls
         */
        public fun urls(block: aws.sdk.kotlin.services.codepipeline.model.ActionTypeUrls.Builder.() -> Unit) {
            this.urls = awsSdkKotlinServicesCodepipelineModelActionTypeUrlsDslBuilderRef(block)
        }

        // Returns the builder unchanged; no field gets a default or correction before building.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

// References to the nested models' DSL constructors, so builder members named like the models don't shadow them.
private val awsSdkKotlinServicesCodepipelineModelActionTypeExecutorDslBuilderRef: (aws.sdk.kotlin.services.codepipeline.model.ActionTypeExecutor.Builder.() -> Unit) -> aws.sdk.kotlin.services.codepipeline.model.ActionTypeExecutor = aws.sdk.kotlin.services.codepipeline.model.ActionTypeExecutor.Companion::invoke
private val awsSdkKotlinServicesCodepipelineModelActionTypeIdentifierDslBuilderRef: (aws.sdk.kotlin.services.codepipeline.model.ActionTypeIdentifier.Builder.() -> Unit) -> aws.sdk.kotlin.services.codepipeline.model.ActionTypeIdentifier = aws.sdk.kotlin.services.codepipeline.model.ActionTypeIdentifier.Companion::invoke
private val awsSdkKotlinServicesCodepipelineModelActionTypeArtifactDetailsDslBuilderRef: (aws.sdk.kotlin.services.codepipeline.model.ActionTypeArtifactDetails.Builder.() -> Unit) -> aws.sdk.kotlin.services.codepipeline.model.ActionTypeArtifactDetails = aws.sdk.kotlin.services.codepipeline.model.ActionTypeArtifactDetails.Companion::invoke
private val awsSdkKotlinServicesCodepipelineModelActionTypePermissionsDslBuilderRef: (aws.sdk.kotlin.services.codepipeline.model.ActionTypePermissions.Builder.() -> Unit) -> aws.sdk.kotlin.services.codepipeline.model.ActionTypePermissions = aws.sdk.kotlin.services.codepipeline.model.ActionTypePermissions.Companion::invoke
private val awsSdkKotlinServicesCodepipelineModelActionTypeUrlsDslBuilderRef: (aws.sdk.kotlin.services.codepipeline.model.ActionTypeUrls.Builder.() -> Unit) -> aws.sdk.kotlin.services.codepipeline.model.ActionTypeUrls = aws.sdk.kotlin.services.codepipeline.model.ActionTypeUrls.Companion::invoke
