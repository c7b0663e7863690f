package aws.sdk.kotlin.services.codebuild.model

/**
 * Each of these private top-level values holds the companion object of a model type. Being
 * private, they are visible only within this file.
 */
private val awsSdkKotlinServicesCodebuildModelProjectArtifactsDslBuilderRef: aws.sdk.kotlin.services.codebuild.model.ProjectArtifacts.Companion = aws.sdk.kotlin.services.codebuild.model.ProjectArtifacts

private val awsSdkKotlinServicesCodebuildModelProjectBuildBatchConfigDslBuilderRef: aws.sdk.kotlin.services.codebuild.model.ProjectBuildBatchConfig.Companion = aws.sdk.kotlin.services.codebuild.model.ProjectBuildBatchConfig

private val awsSdkKotlinServicesCodebuildModelProjectCacheDslBuilderRef: aws.sdk.kotlin.services.codebuild.model.ProjectCache.Companion = aws.sdk.kotlin.services.codebuild.model.ProjectCache

private val awsSdkKotlinServicesCodebuildModelGitSubmodulesConfigDslBuilderRef: aws.sdk.kotlin.services.codebuild.model.GitSubmodulesConfig.Companion = aws.sdk.kotlin.services.codebuild.model.GitSubmodulesConfig

private val awsSdkKotlinServicesCodebuildModelLogsConfigDslBuilderRef: aws.sdk.kotlin.services.codebuild.model.LogsConfig.Companion = aws.sdk.kotlin.services.codebuild.model.LogsConfig

private val awsSdkKotlinServicesCodebuildModelRegistryCredentialDslBuilderRef: aws.sdk.kotlin.services.codebuild.model.RegistryCredential.Companion = aws.sdk.kotlin.services.codebuild.model.RegistryCredential

private val awsSdkKotlinServicesCodebuildModelSourceAuthDslBuilderRef: aws.sdk.kotlin.services.codebuild.model.SourceAuth.Companion = aws.sdk.kotlin.services.codebuild.model.SourceAuth
